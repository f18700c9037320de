package com.evvitor.TipsKecantikanWanita2014;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
