/*
 * Rewrites the class files under the given package directories of an unpacked classes directory so
 * that every type name beginning with an old support-library prefix points at its AndroidX or
 * Material counterpart. A single ASM remapper, built from a prefix table, is applied to each
 * class, and the result is written over the original file. Package arguments are paths relative to
 * the classes directory, and the total count of rewritten classes is printed at the end.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Points the old support-library names in served AARs that were never moved to AndroidX (SmartRefresh's
 * kernel) at their AndroidX classes, in place in the unpacked classes (what Android's jetifier does).
 *   java -cp ASM_JARS Jetify.java CLASSES_DIR PACKAGE_DIR...
 */
public class Jetify {
    /**
     * Entries are tried in order and the first matching prefix wins, so a specific class must come
     * before its package prefix. For example,
     * "android/support/v4/view/ViewPager$OnPageChangeListener" becomes
     * "androidx/viewpager/widget/ViewPager$OnPageChangeListener" and never reaches the general
     * view entry.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] a) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        Path classes = Path.of(a[0]);
        int n = 0;
        for (int i = 1; i < a.length; i++) {
            Path dir = classes.resolve(a[i]);
            // A package directory that does not exist in this classes directory is skipped without
            // error.
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            // The paths are collected and the walk stream is closed before any file is rewritten.
            try (Stream<Path> s = Files.walk(dir)) { files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList()); }
            for (Path f : files) {
                ClassReader r = new ClassReader(Files.readAllBytes(f));
                // Flag 0 means ASM recomputes neither frames nor max stack values; the remapper
                // changes only names, so the values already in the class stay valid.
                ClassWriter w = new ClassWriter(0);
                r.accept(new ClassRemapper(w, remapper), 0);
                Files.write(f, w.toByteArray());
                n++;
            }
        }
        System.out.println("jetified " + n + " classes");
    }
}
