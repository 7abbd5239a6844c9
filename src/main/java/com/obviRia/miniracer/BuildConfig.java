package com.obviRia.miniracer;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
