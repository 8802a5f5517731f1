/*
 * Declares no members; every behavior comes unchanged from VisualizerBase.
 */
package com.ibm.etools.jsf.extended.visualizer;

import com.ibm.etools.jsf.support.visualization.VisualizerBase;

public class RowEditVisualizer extends VisualizerBase {

}
