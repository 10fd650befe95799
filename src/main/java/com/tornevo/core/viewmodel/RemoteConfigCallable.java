package com.tornevo.core.viewmodel;

import java.util.concurrent.Callable;

import oe.a_2;
import oe.b_2;

public final class RemoteConfigCallable implements Callable<Void> {
    public final a_2 remoteConfig;
    public final b_2 settings;
    public final int kind;

    public RemoteConfigCallable(a_2 remoteConfig, b_2 settings, int kind) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Void call() {
        return null;
    }
}
