/*
 * Shows the typeahead tag in the design view as a single fixed icon image, whatever attributes the
 * tag has.
 */
package com.ibm.etools.jsf.extended.visualizer;

import com.ibm.etools.jsf.extended.ExtendedPlugin;
import com.ibm.etools.jsf.support.visualization.VisualizerBase;
import com.ibm.etools.jsf.support.visualization.VisualizerUtil;
import com.ibm.etools.webedit.vct.Context;
import com.ibm.etools.webedit.vct.VisualizerReturnCode;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Visualizes extended typeahead component
 */
public class InputHelperTypeaheadVisualizer extends VisualizerBase {
    public VisualizerReturnCode doStart(Context context) throws IOException {
        if (context == null) {
            throw new NullPointerException();
        }
        Document doc = context.getDocument();
        Element imageNode = doc.createElement("IMG");
        // The icon path is resolved against this plugin's bundle, so the preview depends on that
        // file being packaged under icons.
        String path = VisualizerUtil.getFullFilePath(ExtendedPlugin.getDefault().getBundle(), "icons/VCT-Typeahead.gif");
        imageNode.setAttribute("src", path);
        context.putVisual(imageNode);
        return VisualizerReturnCode.OK;
    }
}
