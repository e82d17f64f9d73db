// Stand-in for the MSA OAID SDK's listener, implemented by MiitHelper.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
