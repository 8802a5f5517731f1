// Stand-in for the web page editor's helpers of visualizers.
package com.ibm.etools.jsf.support.visualization;

import java.io.File;

import org.eclipse.core.runtime.FileLocator;
import org.osgi.framework.Bundle;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class VisualizerUtil {

    /** Copies those of the named attributes that the map holds. */
    public static void appendAttributes(Element element, String[] names, NamedNodeMap attributes) {
        for (int i = 0; i < names.length; i++) {
            Node attribute = attributes.getNamedItem(names[i]);
            if (attribute != null) {
                element.setAttribute(names[i], attribute.getNodeValue());
            }
        }
    }

    /** Shows a value expression, #{pc.file} or ${pc.file}, as its last name in braces: {file}. */
    public static String guessBestVisualizationForExpression(String value) {
        String text = value.trim();
        if (!text.matches("[#$]\\{.*\\}")) {
            return value;
        }
        text = text.substring(2, text.length() - 1);
        return "{" + text.substring(text.lastIndexOf('.') + 1) + "}";
    }

    /** Gives the absolute file path of an entry of the bundle. */
    public static String getFullFilePath(Bundle bundle, String entry) {
        return new File(FileLocator.getBundleFileLocation(bundle).get(), entry).getAbsolutePath();
    }
}
