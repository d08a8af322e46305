// Stand-in for the unserved SuspensionIndexBar: an item that may carry a section title.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
