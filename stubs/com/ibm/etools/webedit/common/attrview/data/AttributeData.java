// Stand-in for the web page editor's value of one attribute.
package com.ibm.etools.webedit.common.attrview.data;

import com.ibm.etools.attrview.sdk.AVData;

public class AttributeData implements AVData {

    private final String attributeName;
    private final String value;

    public AttributeData(String attributeName, String value) {
        this.attributeName = attributeName;
        this.value = value;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getValue() {
        return value;
    }
}
