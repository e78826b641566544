// Stand-in for Luban's filter, written from the app's callers.
package top.zibin.luban;

/** Tells whether the image at a path is to be compressed; rejected images are handed back as they are. */
public interface CompressionPredicate {
    boolean apply(String path);
}
