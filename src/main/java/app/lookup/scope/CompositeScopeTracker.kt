/*
 * Fans each scope query out to every contributor in list order, so several contributors answer as
 * one.
 */
package app.lookup.scope

import descriptors.ClassDescriptor
import descriptors.Descriptor
import descriptors.FunctionDescriptor
import names.Name

class CompositeScopeTracker(private val inner: List<ScopeContributor>) : ScopeContributor {

    /**
     * All contributors append into the same result list in list order, so descriptors from earlier
     * contributors come first.
     */
    override fun addDescriptors(thisDescriptor: ClassDescriptor, result: MutableList<Descriptor>) {
        inner.forEach {
            it.addDescriptors(thisDescriptor, result)
        }
    }

    override fun collectFunctions(thisDescriptor: ClassDescriptor, name: Name, result: Collection<FunctionDescriptor>) {
        inner.forEach { it.collectFunctions(thisDescriptor, name, result) }
    }

    /**
     * Name lists are concatenated without removing duplicates, so a name offered by two
     * contributors appears twice.
     */
    override fun getFunctionNames(thisDescriptor: ClassDescriptor): List<Name> {
        return inner.flatMap { it.getFunctionNames(thisDescriptor) }
    }

    override fun collectProperties(thisDescriptor: ClassDescriptor, name: Name, result: Collection<FunctionDescriptor>) {
        inner.forEach { it.collectProperties(thisDescriptor, name, result) }
    }

    override fun getPropertyNames(thisDescriptor: ClassDescriptor): List<Name> {
        return inner.flatMap { it.getPropertyNames(thisDescriptor) }
    }
}
