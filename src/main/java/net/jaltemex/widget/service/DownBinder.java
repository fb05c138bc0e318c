package net.jaltemex.widget.service;

import android.os.Binder;

/**
 * Hands a bound client its {@link DownService}.
 */
public class DownBinder extends Binder {

    private final DownService service;

    public DownBinder(DownService service) {
        this.service = service;
    }

    public DownService getService() {
        return service;
    }
}
