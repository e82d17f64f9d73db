// Stand-in for the MSA OAID SDK's id supplier, read by MiitHelper.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
