/*
 * Forwards class resolution to a resolver assigned after construction, which must be set before
 * resolveClass runs or Kotlin throws.
 */
package context

import descriptors.ClassDescriptor
import app.lookup.scope.DescriptorResolver
import structure.JavaClass

/**
 * 将类的解析委托给稍后设置的 [DescriptorResolver]
 */
class ClassResolverDelegate : ClassResolver {

    lateinit var resolver: DescriptorResolver

    override fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        return resolver.resolveClass(javaClass)
    }
}
