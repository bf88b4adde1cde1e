/*
 * Builds the inspector panel once, on first use: a property inspector sits above a read-only HTML
 * status pane in a vertical split, with a toolbar across the top. getGUI creates every part and
 * returns the same panel on later calls. getPropertyInspector calls getGUI first so the inspector
 * exists before it is returned. setStatus does nothing until that build has run. getContext builds
 * an XML context from the weakly held gui while it is still reachable, and a plain IDE context
 * once it has been collected.
 */
package oracle.bali.xml.gui.jdev.inspector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.beans.Customizer;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.text.html.HTMLEditorKit;

import oracle.bali.inspector.PropertyInspector;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.controls.Toolbar;
import oracle.ide.inspector.InspectorWindow;
import oracle.ide.view.View;

/**
 *  JDevInspectorWindow is an abstraction around the Inspector.
 */
public class JDevInspectorWindow 
  extends InspectorWindow {

  private JDevPropertyInspector _inspector;
  private JPanel _component;
  private JTextPane _status;
  /**
   * Weak, so the window does not keep the gui reachable; getContext checks for a cleared
   * reference.
   */
  private Reference _guiRef;
  
  
  public JDevInspectorWindow(JDevInspectorGui gui) {
    super(null);
    _guiRef = new WeakReference(gui); 
  }
    
  public PropertyInspector getPropertyInspector() {
    // need to ensure inspector is up to date...
    getGUI();
    return _inspector;
  }

  public Customizer getCustomizer() {
    return null;
  }

  public Component[] getAdditionalTabPages() {
    return null;
  }

  public boolean isStatusVisible() {
    return true;
  }

  public void setStatusVisible(boolean visible) {
  }

  /**
   * A null _component means nothing has been built yet; _inspector, _status and the toolbar are
   * all assigned only inside this block.
   */
  public Component getGUI() {
    if (_component == null) {
      _inspector = new JDevPropertyInspector();
      _inspector.setOwner(this);

      JSplitPane innerSplit = new JSplitPane();
      innerSplit.setOrientation(JSplitPane.VERTICAL_SPLIT);
      // Weight 1.0 sends all extra height to the inspector, so the status pane keeps its preferred
      // height of 50.
      innerSplit.setResizeWeight(1.0);

      _status = new JTextPane();
      _status.setEditorKit(new HTMLEditorKit());      
      _status.setEditable(false);
      _status.setFocusable(false);
      _status.setMargin(new Insets(0, 0, 0, 0));
      _status.setBorder(BorderFactory.createEmptyBorder(0, 1, 0, 0)); 
      _status.setPreferredSize(new Dimension(30, 50));
      JScrollPane statusScroll = new JScrollPane(_status, 
                                                 JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                                 JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      statusScroll.setBorder(BorderFactory.createEmptyBorder());
      statusScroll.setFocusable(false);
      statusScroll.getViewport().setFocusable(false);
      _component = new JPanel();
      _component.setLayout(new BorderLayout());
      // Matches the panel background so the status pane does not stand out as an editable field.
      _status.setBackground(_component.getBackground());
      
      innerSplit.add(_inspector, JSplitPane.TOP);
      innerSplit.add(statusScroll, JSplitPane.BOTTOM);
      _component.add(innerSplit, BorderLayout.CENTER);


      // create toolbar
      toolbar = new Toolbar();
      _component.add(toolbar, BorderLayout.NORTH);
      _inspector.toolbarStateChanged(0);
      setToolbarVisible(true);
    }

    return _component;
  }

  public void setStatus(String text) {
    if (_status != null) {
      if (text == null)
        text = "";
      // Takes the inspector's font, falling back to the Label.font default, and writes its family
      // and size into an inline style so the status text matches the inspector; null text becomes
      // an empty font element.
      Font font = _inspector.getFont();
      if (font == null)
        font = UIManager.getFont("Label.font");
      _status.setText("<html><font style=\"FONT-FAMILY:" + font.getFamily() + "; "
                      + "FONT-SIZE:" +
                      +  font.getSize() + ";\">" + text + "</font></html>");
      // Moves the caret to the top so long status text shows from its start.
      _status.setCaretPosition(0);
    }
  }

  public Context getContext(EventObject e) {
    // The gui's context must be a JDevXmlContext or the cast below fails.
    XmlGui gui = (XmlGui) _guiRef.get();
    if (gui == null) {
      return Context.newIdeContext(this, e);
    } else {
      Context c = JDevXmlContext.createContext((JDevXmlContext) 
                                               gui.getGuiContext());
      c.setEvent(e);
      return c;
    }
  }

  public String getTitleName() {
    return null;
  }

  public String getTabName() {
    return null;
  }

  protected boolean isViewSupported(View view) {
    return false;
  }
}
