// Stand-in for the Waps offer-wall SDK: shows no ads or offers, keeps the points balance in memory.
package cn.waps;

import android.content.Context;
import android.util.Log;

public class AppConnect {
	private static AppConnect instance;
	private int points;

	public static synchronized AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	public void initPopAd(Context context) {
		Log.i("AppConnect", "initPopAd");
	}

	public void showOffers(Context context) {
		Log.i("AppConnect", "showOffers");
	}

	public void awardPoints(int amount, UpdatePointsNotifier notifier) {
		points += amount;
		// Callback runs synchronously on the caller's thread here, unlike the real SDK's later
		// network callback.
		notifier.getUpdatePoints("points", points);
	}

	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		if (amount > points) {
			notifier.getUpdatePointsFailed("balance " + points + " is short of " + amount);
			return;
		}
		points -= amount;
		notifier.getUpdatePoints("points", points);
	}
}
