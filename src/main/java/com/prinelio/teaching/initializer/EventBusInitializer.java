package com.prinelio.teaching.initializer;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * The event bus (bus.EventBus) needs no setup; its flows are made on first use.
 */
public final class EventBusInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
