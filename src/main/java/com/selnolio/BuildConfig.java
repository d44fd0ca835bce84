package com.selnolio;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
