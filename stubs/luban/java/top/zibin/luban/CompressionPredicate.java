// Stand-in for Luban's filter, passed as a lambda by the photo-upload code: only paths it accepts are compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
