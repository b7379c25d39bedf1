package org.cocos2dx.earMaster;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
