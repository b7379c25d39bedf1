// Stand-in for the AdsMogo ad SDK's custom ad platform type; the stand-in has no platforms.
package com.adsmogo.adapters;

public enum AdsMogoCustomEventPlatformEnum {
}
