/*
 * Bundles the components, type parameter resolver and lazily computed default type qualifiers used
 * during resolution; module and Java settings are read from the components on every access.
 */
package context

import descriptors.ModuleDescriptor
import qualifiers.DefaultTypeQualifiers
import scopes.AnnotationScope
import settings.JavaSettings

/**
 * 解析过程中使用的上下文。
 *
 * 其中默认类型限定符是延迟获取的，即在真正需要时再获取
 */
class LazyContext(
    val components: DeclarationComponents,
    val typeParameterResolver: TypeParameterResolver,
    val delegateForDefaultTypeQualifiers: Lazy<DefaultTypeQualifiers?>
) {
    /**
     * 当前解析阶段的默认类型限定符信息。
     */
    private val defaultTypeQualifiers = delegateForDefaultTypeQualifiers

    /**
     * 当前所在的模块描述信息
     */
    val module: ModuleDescriptor
        get() = components.module
    val javaSettings: JavaSettings
        get() = components.javaSettings

    /**
     * The first call forces the lazy delegate; later calls return the cached result, which may be
     * null.
     */
    fun getDefaultTypeQualifiers(): DefaultTypeQualifiers? {
        return defaultTypeQualifiers.value
    }

    /**
     * Created last at construction, so every other field is already set when the scope receives
     * this context.
     */
    val annotationScope: AnnotationScope = AnnotationScope(this, this.typeParameterResolver)

}
