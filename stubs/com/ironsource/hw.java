// Stand-in for the IronSource SDK (not served): only what unnamed/AdLoadTask.java names.
package com.ironsource;

public class hw {
}
