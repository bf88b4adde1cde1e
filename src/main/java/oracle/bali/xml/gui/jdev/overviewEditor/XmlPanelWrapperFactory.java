/*
 * Declares a factory that builds panel wrappers for a gui and stores them in a caller-supplied map
 * keyed by component.
 */
package oracle.bali.xml.gui.jdev.overviewEditor;

import java.awt.Component;
import java.util.Map;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.xmlComponent.XmlPanelWrapper;

/**
 * This interface represents a factory for XmlPanels.
 * 
 */
public interface XmlPanelWrapperFactory 
{

    /**
     * Fills the given map instead of returning a result, so callers can look up a wrapper by its
     * panel component.
     */
    public void createXmlPanelWrappers( XmlGui xmlGui, Map<Component, XmlPanelWrapper> wrapperMap);
    
}
