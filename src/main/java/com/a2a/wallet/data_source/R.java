package com.a2a.wallet.data_source;

public final class R {
    private R() {}

    public static final class xml {
        public static final int remote_config_defaults = 2132082690;
        
        private xml() {}
    }
}
