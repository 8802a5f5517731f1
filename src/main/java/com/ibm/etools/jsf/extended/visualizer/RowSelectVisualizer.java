/*
 * Previews a row-selection tag as one input control: a radio button for single selection, or a
 * checkbox otherwise.
 */
package com.ibm.etools.jsf.extended.visualizer;

import com.ibm.etools.jsf.support.JsfTag;
import com.ibm.etools.jsf.support.visualization.VisualizerBase;
import com.ibm.etools.webedit.vct.Context;
import com.ibm.etools.webedit.vct.VisualizerReturnCode;

import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RowSelectVisualizer extends VisualizerBase  {

        public VisualizerReturnCode doStart(Context context) throws IOException {
                if (context == null) {
                        throw new NullPointerException();
                }
                Document visualDoc = context.getDocument();
                JsfTag tag = getTag(context);

                Element inputNode = visualDoc.createElement("INPUT");
                String selectOne = tag.getAttribute("selectOne");
                // Only the literal true, in any case, picks radio; a missing attribute, false, or
                // an expression string falls through to checkbox. For example, selectOne="TRUE"
                // gives radio, and no selectOne gives checkbox.
                if (selectOne != null && selectOne.equalsIgnoreCase("true")) {
                  inputNode.setAttribute("type", "radio");
                } else {
                  inputNode.setAttribute("type", "checkbox");
                }

                context.putVisual(inputNode);
                return VisualizerReturnCode.OK;
        }

}
