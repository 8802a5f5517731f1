// Stand-in for the web page editor's value of an attribute view control.
package com.ibm.etools.attrview.sdk;

public interface AVData {

    String getValue();
}
