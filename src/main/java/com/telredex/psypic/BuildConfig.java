package com.telredex.psypic;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
