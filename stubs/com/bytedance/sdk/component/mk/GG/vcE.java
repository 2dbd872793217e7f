// Stand-in for the ByteDance (Pangle) SDK (not served): only what com/bykv/vk/openvk/GG/GG/GG/wPM_2.java names.
package com.bytedance.sdk.component.mk.GG;

import java.util.concurrent.TimeUnit;

public class vcE {
    public static class GG {
        public GG(String name) {
        }

        public GG GG(long timeout, TimeUnit unit) {
            return this;
        }

        public GG mk(long timeout, TimeUnit unit) {
            return this;
        }

        public GG wPM(long timeout, TimeUnit unit) {
            return this;
        }

        public vcE GG() {
            return new vcE();
        }
    }
}
