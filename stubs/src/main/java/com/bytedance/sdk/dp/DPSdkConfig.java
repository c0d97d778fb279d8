/* Stand-in for the ByteDance drama SDK (init options and the init listener): not the vendor's code. */
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    final IDPPrivacyController privacyController;
    final boolean debug;
    final boolean needInitAppLog;
    final InitListener initListener;

    private DPSdkConfig(Builder b) {
        privacyController = b.privacyController;
        debug = b.debug;
        needInitAppLog = b.needInitAppLog;
        initListener = b.initListener;
    }

    public interface InitListener {
        void onInitComplete(boolean success, String message);
    }

    public static final class Builder {
        private IDPPrivacyController privacyController;
        private boolean debug;
        private boolean needInitAppLog;
        private InitListener initListener;

        public Builder privacyController(IDPPrivacyController controller) {
            privacyController = controller;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean need) {
            needInitAppLog = need;
            return this;
        }

        public Builder initListener(InitListener listener) {
            initListener = listener;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
