/*
 * Holds integer ids for three XML resources; the private constructor blocks instantiation.
 */
package com.zennolix.applockermod;

public final class R$xml {
    public static int backup_rules = 2132082691;
    public static int data_extraction_rules = 2132082693;
    public static int provider_paths = 2132082697;

    private R$xml() {
    }
}
