/*
 * Previews a statistics output tag as a SPAN of text, with class and style taken from styleClass
 * and style. A non-blank statusText is shown through guessBestVisualizationForExpression.
 * Otherwise, the text is assembled from localized phrases for each enabled flag and for the
 * filtered value. When nothing is enabled, it falls back to the paging phrase.
 */
package com.ibm.etools.jsf.extended.visualizer;

import com.ibm.etools.jsf.extended.internal.nls.Messages;
import com.ibm.etools.jsf.support.JsfTag;
import com.ibm.etools.jsf.support.visualization.VisualizerBase;
import com.ibm.etools.jsf.support.visualization.VisualizerUtil;
import com.ibm.etools.webedit.vct.Context;
import com.ibm.etools.webedit.vct.VisualizerReturnCode;

import java.io.IOException;

import org.eclipse.osgi.util.NLS;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class StatisticsVisualizer extends VisualizerBase {

    public StatisticsVisualizer() {
        super();
    }

    @Override
	public VisualizerReturnCode doStart(Context context) throws IOException {
        if (context == null) {
            throw new NullPointerException();
        }

        JsfTag tag = getTag(context);
        Document doc = context.getDocument();
        Element statisticsNode = doc.createElement("SPAN");

        String style = tag.getAttribute("style"); //$NON-NLS-1$
        String styleClass = tag.getAttribute("styleClass"); //$NON-NLS-1$
        if (styleClass != null) {
            statisticsNode.setAttribute("class", styleClass); //$NON-NLS-1$
        }
        // Both attributes are applied whenever they are non-null, so an empty string still sets an
        // empty attribute.
        if (style != null) {
            statisticsNode.setAttribute("style", style); //$NON-NLS-1$
        }
        String statusText = tag.getAttribute("statusText"); //$NON-NLS-1$
        // A statusText of only whitespace counts as unset and triggers the assembled text.
        if (statusText == null || statusText.trim().length() == 0) {
            StringBuffer buffer = new StringBuffer();
            String paging = tag.getAttribute("paging"); //$NON-NLS-1$
            String selected = tag.getAttribute("selected"); //$NON-NLS-1$
            String total = tag.getAttribute("total"); //$NON-NLS-1$
            String shown = tag.getAttribute("shown"); //$NON-NLS-1$
            String filtered = tag.getAttribute("filtered"); //$NON-NLS-1$
            // Each flag counts only when it equals true, in any case. For example, selected="true"
            // and total="TRUE" append the selected and total phrases, each followed by a space.
            if (paging != null && paging.equalsIgnoreCase("true")) { //$NON-NLS-1$
                buffer.append(Messages.OutputStatisticsVisualizer_Paging).append(" "); //$NON-NLS-1$
            }
            if (selected != null && selected.equalsIgnoreCase("true")) { //$NON-NLS-1$
                buffer.append(Messages.OutputStatisticsVisualizer_Selected).append(" "); //$NON-NLS-1$
            }
            if (total != null && total.equalsIgnoreCase("true")) { //$NON-NLS-1$
                buffer.append(Messages.OutputStatisticsVisualizer_Total).append(" "); //$NON-NLS-1$
            }
            if (shown != null && shown.equalsIgnoreCase("true")) { //$NON-NLS-1$
                buffer.append(Messages.OutputStatisticsVisualizer_Shown).append(" "); //$NON-NLS-1$
            }
            // Unlike the flags, filtered is used whenever it is present: its value, rendered by
            // guessBestVisualizationForExpression, is bound into the filtered message.
            if (filtered != null) {
                buffer.append(NLS.bind(Messages.OutputStatisticsVisualizer_Filtered,VisualizerUtil.guessBestVisualizationForExpression(filtered))).append(" "); //$NON-NLS-1$
            }
            // Trimming removes the space left after the last phrase; with no phrases, the result
            // is empty.
            statusText = buffer.toString().trim();
            if (statusText.length() == 0) {
                // Falling back to the paging phrase means this branch never yields empty text.
                statusText = Messages.OutputStatisticsVisualizer_Paging;
            }
        } else {
            statusText = VisualizerUtil.guessBestVisualizationForExpression(statusText);
        }

        statisticsNode.appendChild(doc.createTextNode(statusText));
        context.putVisual(statisticsNode);
        return VisualizerReturnCode.OK;
    }

}
