// Stand-in for the Audience Network SDK's load-config builders: it carries the ad's listener.
package com.facebook.ads;

public class LoadAdConfig<L extends AdListener> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns the builder itself, where the SDK builds a separate config.
     */
    public LoadAdConfig<L> build() {
        return this;
    }
}
