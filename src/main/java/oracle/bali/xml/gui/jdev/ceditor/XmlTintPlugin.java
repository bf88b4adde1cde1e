/*
 * Tints each XML element in the code editor with a colored block whose color is computed from the
 * element's node name, with child blocks nested under their parent's block. createModel and
 * tintEnabled detach any earlier listener from the editor's JDevXmlCodeEditorGui, then attach a
 * new one when tinting is enabled. That listener rebuilds the single XmlTintModel whenever the DOM
 * tree changes. rebuild walks the DOM under the DOM model's read lock and turns each element's
 * text offsets into a DefaultTintBlock. The painter reads the tint preference each time it is
 * asked whether to paint.
 */
package oracle.bali.xml.gui.jdev.ceditor;

import java.awt.Color;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.gui.GuiXmlContextUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.tint.AbstractTintPlugin;
import oracle.ide.ceditor.tint.BlockPainter;
import oracle.ide.ceditor.tint.BlockStroke;
import oracle.ide.ceditor.tint.BlockType;
import oracle.ide.ceditor.tint.TintModel;
import oracle.ide.ceditor.tint.TintOptions;
import oracle.ide.config.Preferences;
import oracle.ideimpl.ceditor.tint.DefaultBlockPainter;
import oracle.ideimpl.ceditor.tint.DefaultTintBlock;
import oracle.ideimpl.ceditor.tint.DefaultTintModel;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.ui.ColorUtils2;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Tinting plugin for XML documents shown in the code editor.  Each element
 * is tinted with a color derived from its node name.
 */
class XmlTintPlugin
  extends AbstractTintPlugin
{
  public XmlTintPlugin()
  {
    super();
  }

  public TintModel createModel()
  {
    // The earlier listener is detached before a new GUI is looked up, so repeated calls do not
    // stack listeners on the same GUI.
    if ((_codeEditorGui != null) && (_xmlModelListener != null)) {
      _codeEditorGui.removeModelListener(_xmlModelListener);
      _xmlModelListener = null;
    }
    _codeEditorGui = null;
    
    CodeEditor ce = CodeEditor.getCodeEditor(editor);
    if (ce != null) {
      _codeEditorGui = _getGui(ce);
    }
    // A listener is added only when tinting is enabled in preferences; otherwise the model is
    // still built once here but is not rebuilt on later edits.
    if (_codeEditorGui != null && 
        TintOptions.getInstance(Preferences.getPreferences()).isEnabled()) 
    {
      _createAndAddModelListener(_codeEditorGui);
    }
    
    // The same XmlTintModel instance is rebuilt in place and returned on every call.
    _model.rebuild();
    return _model;
  }
  
  @Override
  protected void tintEnabled(boolean tintEnabled)
  {
    super.tintEnabled(tintEnabled);
    
    // If we have a model listener on the GUI, remove it
    if ((_codeEditorGui != null) && (_xmlModelListener != null)) {
      _codeEditorGui.removeModelListener(_xmlModelListener);
      _xmlModelListener = null;
    }
    
    _codeEditorGui = null;
    
    CodeEditor ce = CodeEditor.getCodeEditor(editor);
    if (ce != null) {
      _codeEditorGui = _getGui(ce);
    }
    
    // If tinting is now enabled and the GUI is not null, we will need to
    // add a model listener, if we do not already have one
    
    if (tintEnabled && (_codeEditorGui != null) && 
        (_xmlModelListener == null)) 
    {
      // After tinting is disabled no listener is attached here, so DOM changes stop causing
      // rebuilds until tinting is enabled again.
      _createAndAddModelListener(_codeEditorGui);
    }
  }

  public BlockPainter createPainter()
  {
    return new XmlTintPainter();
  }

  @Override
  public void deinstall(BasicEditorPane editor)
  {
    // Make sure to remove the listener from the JDevXmlCodeEditorGui
    if ((_xmlModelListener != null) && (_codeEditorGui != null)) {
      // The listener is detached while the GUI reference is still held; super.deinstall runs last.
      _codeEditorGui.removeModelListener(_xmlModelListener);
    }
    _codeEditorGui = null;
    
    super.deinstall(editor);
  }
  
  private class XmlTintModel
    extends DefaultTintModel
  {
    /**
     * Default Constructor
     */
    public XmlTintModel()
    {
      super();
    }

    /**
     * Populates the model with color blocks.
     */
    private void rebuild()
    {
      // Clearing the old blocks and resetting maxDepth makes each rebuild start from an empty
      // tree; with no CodeEditor or XML context the model stays empty.
      dispose();
      maxDepth = 0;

      CodeEditor ce = CodeEditor.getCodeEditor(XmlTintPlugin.this.editor);
      if (ce != null) {
        final Context ideContext = ce.getContext();
        JDevXmlContext context = JDevXmlContext.getXmlContext(ideContext);
        if (context != null) {
          XmlModel model = context.getModel();
          DomModel domModel = model.getDomModel();
          domModel.acquireReadLock();
          try {
            TextBuffer textBuffer =
              ((BasicDocument)XmlTintPlugin.this.editor.getDocument()).getTextBuffer();
            // The root block spans the whole Document node, and its block type comes from the
            // document node's own name.
            Node node = domModel.getDocument();
            int[] offsets = new int[2];
            if (node == null) {
              rootBlock = null;
            }
            else {

              domModel.getTextOffsets(node, offsets);

              DefaultTintBlock block = null;
              // An offset of -1 means the node has no text position; the root block is then null
              // and no children are added.
              if (offsets[0] != -1 && offsets[1] != -1) {
                block = new DefaultTintBlock(textBuffer, offsets[0], offsets[1]);
                block.setBlockType(getBlockType(node.getNodeName()));
              }
              rootBlock = block;

              if (block != null) {
                // The offsets array is reused as scratch space by every getTextOffsets call during
                // the walk, so its values are valid only right after each call.
                addChildren(block, domModel, node, textBuffer, offsets, 0);
              }
            }
          }
          finally {
            domModel.releaseReadLock();
          }
        }
      }
    }

    private void addChildren(DefaultTintBlock block, DomModel domModel,
                             Node node, TextBuffer textBuffer, int[] offsets,
                             int depth)
    {
      NodeList list = node.getChildNodes();
      for (int i = 0; i < list.getLength(); i++) {
        Node childNode = list.item(i);

        // just do elements
        if (childNode.getNodeType() == Node.ELEMENT_NODE) {
          domModel.getTextOffsets(childNode, offsets);
          // An element without text offsets is skipped together with its whole subtree.
          if (offsets[0] == -1 || offsets[1] == -1) {
            continue;
          }
          
          DefaultTintBlock childBlock =
            new DefaultTintBlock(textBuffer, offsets[0], offsets[1]);
          childBlock.setBlockType(getBlockType(childNode.getNodeName()));

          block.addChild(childBlock);

          // update max depth
          if (depth > maxDepth) {
            maxDepth = depth;
          }

          // recursively call add my children
          addChildren(childBlock, domModel, childNode, textBuffer, offsets,
                      depth + 1);
        }
      }
    }

    /**
     * Helper method to get the block type for the given id.  For this
     * document, each block type is unique and is based on some unique ID
     * string.
     * @param id some unique ID (can be null)
     * @return the block type for the given ID
     */
    private BlockType getBlockType(String id)
    {
      // A null id gives a fully transparent fill and edge; otherwise ColorUtils2 computes the fill
      // from the name string and the edge is that fill shaded by 5 percent, and every block uses a
      // dashed stroke.
      Color color = new Color(0, 0, 0, 0);
      Color edgeColor = color;
      if (id != null) {
        color = ColorUtils2.getStringColor(id);
        edgeColor = ColorUtils2.shadeColorPercent(color, 5.0);
      }
      return new BlockType(id, color, edgeColor, BlockStroke.DASHED_1);
    }
  }
  
  /**
   * Returns null when the editor has no context or the XML code editor GUI is not a
   * JDevXmlCodeEditorGui.
   */
  private static JDevXmlCodeEditorGui _getGui(CodeEditor e)
  {
    Context c = e.getContext();
    if (c != null) {
      JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(c);   
      XmlGui gui = GuiXmlContextUtils.getGui(xmlContext, XmlUsage.XML_CODE_EDITOR);
      if (gui instanceof JDevXmlCodeEditorGui)
        return (JDevXmlCodeEditorGui)gui;
    }
    
    return null;
  }  
  
  /**
   * Created once per plugin and rebuilt in place, so createModel hands out the same object each
   * time.
   */
  private XmlTintModel _model = new XmlTintModel();
  
  private void _createAndAddModelListener(JDevXmlCodeEditorGui codeEditorGui)
  {
    _xmlModelListener = new XmlModelListener()
      {
        public void listenerAttached(XmlModelEvent event) { }
        public void invalidate(XmlModelEvent event) { }
        public void noChange(XmlModelEvent event) { }
        public void listenerDetached(XmlModelEvent event) { }
        
        public void modelChanged(XmlModelEvent event) 
        {
          // Only events that change the DOM tree cause a rebuild; other model events and the other
          // listener callbacks do nothing.
          if (!event.isDomTreeChanged()) return;
          _model.rebuild();          
        }        
      };
      
    codeEditorGui.addModelListener(_xmlModelListener);    
  }  
  
  private XmlModelListener _xmlModelListener;
  private JDevXmlCodeEditorGui _codeEditorGui;
  
  //-----------------------------------------------------------------------
  //------------------------ Inner Class XmlTintPainter -------------------
  //-----------------------------------------------------------------------
  private static class XmlTintPainter extends DefaultBlockPainter
  {
    /**
     * Reading the preference on each call means a change to the tint setting takes effect on the
     * next paint without a new painter.
     */
    protected boolean isPaintingEnabled()
    {
      boolean enabled = 
        TintOptions.getInstance(Preferences.getPreferences()).isEnabled();
      
      return enabled;
    }
  }

}
