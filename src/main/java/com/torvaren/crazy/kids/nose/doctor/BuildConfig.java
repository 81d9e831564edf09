package com.torvaren.crazy.kids.nose.doctor;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
