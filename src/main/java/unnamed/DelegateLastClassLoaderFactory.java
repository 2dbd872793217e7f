/*
 * Builds a delegate-last class loader for the given path, which prefers its own path over the
 * parent loader when resolving classes.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class DelegateLastClassLoaderFactory {
    public static DelegateLastClassLoader createDelegateLastClassLoader(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }
}
