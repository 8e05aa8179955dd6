// Stand-in for top.zibin.luban.CompressionPredicate (not served by Maven Central): decides whether a path is compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
