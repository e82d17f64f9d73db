/*
 * Finds the class descriptor for a Java class by trying three sources in turn: the resolver cache
 * for named source classes, then the outer class's inner-classes scope for nested classes, then
 * the package fragment for the parent of the class name.
 */
package app.lookup.scope

import app.lookup.LookupLocation
import cache.JavaResolverCache
import descriptors.ClassDescriptor
import packages.PackageFragmentProvider
import structure.ClassOrigin
import structure.JavaClass

internal class DescriptorResolver (
    val packageFragmentProvider: PackageFragmentProvider,
    private val javaResolverCache: JavaResolverCache) {

    fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        val fqName = javaClass.fqName
        // A named source class returns the cache result even when that is null, without trying the
        // later sources.
        if (fqName != null && javaClass.origin == ClassOrigin.SOURCE) {
            // Classes from source are taken from the resolver cache
            return javaResolverCache.getSourceClass(fqName)
        }
        val outerClass = javaClass.outerClass
        if (outerClass != null) {
            // Recurses up the chain of outer classes; a null at any level, or a classifier that is
            // not a ClassDescriptor, gives null.
            val outerClassifier = resolveClass(outerClass)
            val nestedClassifier = outerClassifier?.innerClassesScope
            val classifier = nestedClassifier?.findClassifier(javaClass.name, LookupLocation.FROM_JAVA_LOADER)
            return classifier as? ClassDescriptor
        }

        if (fqName != null) {
            // Only the first fragment is searched; for a.b.C the fragments of a.b are fetched.
            return packageFragmentProvider.getPackageFragments(fqName.parent()).firstOrNull()?.findClass(javaClass)
        }

        return null
    }
}
