/*
 * Maps a Java type parameter to its descriptor, or to null when it cannot be resolved.
 */
package context

import descriptors.TypeParameterDescriptor
import structure.JavaTypeParameter

/**
 * 类型参数解析器，用于对类型参数和在类型变量解析过程中提供必要的信息
 */
interface TypeParameterResolver {
    /**
     *
     * @param  javaTypeParameter 待解析的类型参数
     * @return 当前类型参数对应的描述
     */
    fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter) : TypeParameterDescriptor?
    object EmptyTypeParameterResolver : TypeParameterResolver {
        // Returns null for every input, so every lookup through this resolver stays unresolved.
        override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor? {
            return null
        }
    }
}
