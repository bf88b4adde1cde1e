/*
 * Builds the wizard page where the user chooses a target namespace (grammar), a root element, a
 * generation depth, an encoding and whether to generate required elements, and copies those
 * choices into a SchemaBasedModel. Grammars are loaded on a worker thread whenever the model
 * reports that its grammars changed. Selecting a grammar then loads that grammar's non-abstract
 * element definitions on another worker thread. Both loaders fetch data off the event thread and
 * rebuild their combo box model only on the event dispatch thread. Each encoding button click goes
 * to the model at once, while the other choices are written only in validatePage.
 */
package oracle.bali.xml.addin.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.spinBox.NumericSpinBox;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.addin.XMLSchemaBasedWizard;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.gui.swing.util.UIUtils;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.util.IdeUtil;

/**
 * Wizard page class
 *
 *
 */
public class SchemaBasedCustomizerPage extends BaseWizardPage
  implements ItemListener, ActionListener
{
  private static final String UTF8ACTION = "utf8Button";
  private static final String UTF16ACTION = "utf16Button";
  private static final String DEFAULT_ENCODING_ACTION = "DefaultEncodingAction";
  /**
   * stripMnemonic of these constants gives both the button text and the encoding name passed to
   * the model, and getMnemonicKeyCode gives the button's mnemonic key.
   */
  private static final String UTF8ENCODING = "UTF-&8";
  private static final String UTF16ENCODING = "UTF-&16";

  /**
   * getPageComponent assigns these fields while the superclass constructor is still running, so
   * they must keep having no initializers, or those values would be overwritten once this
   * constructor resumes.
   */
  private JComboBox _grammars;
  private JComboBox _elementDef;
  private NumericSpinBox _depth;
  private JCheckBox    _reqElems;
  private DefaultComboBoxModel _grammarModel;
  private DefaultComboBoxModel _elementDefModel;
  /**
   * Identity of the latest element-definition request; volatile so the value written on the
   * caller's thread is visible to updates queued on the event dispatch thread.
   */
  private volatile Object _elementDefsToken;

  public SchemaBasedCustomizerPage(Context context, SchemaBasedModel model)
  {
    super(context, model);
    // getPageComponent has already run inside the superclass constructor, so the combo models
    // exist before any grammarsChanged notification can arrive through this listener.
    model.addListener(new CustomizerSchemaBasedModelListener());
  }
  
  public String getPageTitle()
  {
    return  XMLSchemaBasedWizard.getResource("SCHEMAWIZ.CUSTOMIZER_TITLE");    
  }
  
  @Override
  protected Component getPageComponent()
  {
    //
    // cover the overall wizard page.
    Container pane = Box.createVerticalBox();
    
    // add the text area which contains the instructions
    JPanel leftAlignLabelPane = new JPanel(new BorderLayout());
    JLabel l = new JLabel();
    // Wrapping in html tags makes the label render its text as HTML, which lets a long instruction
    // break across lines.
    String text = "<html>" +XMLSchemaBasedWizard.getResource("SCHEMAWIZ.CUSTOMIZER_INSTR")+
                 "</html>";
    l.setText(text);
    pane.add(leftAlignLabelPane);
    leftAlignLabelPane.add(l);
    // add a margin
    pane.add(Box.createVerticalStrut(5));

    // add the label/field container for the combo etc..
    Container masterPane = UIUtils.createLabelFieldContainer();
    // A BorderLayout panel stretches the container over the row, so it does not take the vertical
    // box's own alignment.
    JPanel leftAlignMasterPane = new JPanel(new BorderLayout());
    leftAlignMasterPane.add(masterPane);
    pane.add(leftAlignMasterPane);

    //
    // create the models
    _grammarModel = new DefaultComboBoxModel();
    _elementDefModel = new DefaultComboBoxModel();

    //
    // create the label and model for the target namespace selector.
    text = XMLSchemaBasedWizard.getResource("SCHEMAWIZ.TARGET_NAMESPACE");
    JLabel grammarLabel = new JLabel(StringUtils.stripMnemonic(text));
    grammarLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));

    _grammars = new JComboBox(_grammarModel);
    // Both combos share this renderer: grammars show their target namespace and element
    // definitions show their name.
    _grammars.setRenderer(new GrammarComponentCellRenderer());
    // Only the grammar combo reports item events to this page, and each selected grammar reloads
    // the root element list.
    _grammars.addItemListener(this);
    grammarLabel.setLabelFor(_grammars);
    masterPane.add(grammarLabel);
    masterPane.add(_grammars);

    //
    // create the label and model for the element def selector.
    text = XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ROOT_ELEMENT");
    JLabel elementLabel = new JLabel(StringUtils.stripMnemonic(text));
    elementLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
  
    _elementDef = new JComboBox(_elementDefModel);
    _elementDef.setRenderer(new GrammarComponentCellRenderer());
    elementLabel.setLabelFor(_elementDef);
    masterPane.add(elementLabel);
    masterPane.add(_elementDef);

    // create the depth spinner...
    text = XMLSchemaBasedWizard.getResource("SCHEMAWIZ.DEPTH");
    JLabel depthLabel = new JLabel(StringUtils.stripMnemonic(text));
    depthLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
    
    // Depth is limited to 1 through 8 and starts at 3; validatePage copies the value into the
    // model.
    _depth = new NumericSpinBox(1, 8);
    _depth.setIntValue(3);
    depthLabel.setLabelFor(_depth);
    masterPane.add(depthLabel);
    masterPane.add(_depth);

    // create the encoding group box.
    JLabel encodingLabel =
        new JLabel(XMLSchemaBasedWizard.getResource("SCHEMAWIZ.ENCODING"));
    JRadioButton utf8Button =
        new JRadioButton(StringUtils.stripMnemonic(UTF8ENCODING));
    utf8Button.setMnemonic(StringUtils.getMnemonicKeyCode(UTF8ENCODING));
    utf8Button.setActionCommand(UTF8ACTION);
    utf8Button.setSelected(true);

    JRadioButton utf16Button =
      new JRadioButton(StringUtils.stripMnemonic(UTF16ENCODING));
    utf16Button.setMnemonic(StringUtils.getMnemonicKeyCode(UTF16ENCODING));
    utf16Button.setActionCommand(UTF16ACTION);

    String defaultEncodingLabel =
            XMLSchemaBasedWizard.getResource("SCHEMAWIZ.DEFAULT_ENCODING");
    // The resource text is a pattern into which the IDE's IANA encoding name is formatted. The
    // same name goes to the model when this button is chosen.
    defaultEncodingLabel = 
        FastMessageFormat.formatMessage(defaultEncodingLabel, IdeUtil.getIdeIanaEncoding());
    JRadioButton jdevDefaultEncoding =
      new JRadioButton(StringUtils.stripMnemonic(defaultEncodingLabel));
    jdevDefaultEncoding.setMnemonic(StringUtils.getMnemonicKeyCode(defaultEncodingLabel));
    jdevDefaultEncoding.setActionCommand(DEFAULT_ENCODING_ACTION);

    // group the buttons
    ButtonGroup radioGroup = new ButtonGroup();
    radioGroup.add(utf8Button);
    radioGroup.add(utf16Button);
    radioGroup.add(jdevDefaultEncoding);
    utf8Button.addActionListener(this);
    utf16Button.addActionListener(this);
    jdevDefaultEncoding.addActionListener(this);

    // layout the radio buttons.
    Box encodingPane = Box.createVerticalBox();
    encodingPane.add(Box.createVerticalStrut(5));
    encodingPane.add(utf8Button);
    encodingPane.add(Box.createVerticalStrut(5));
    encodingPane.add(utf16Button);
    encodingPane.add(Box.createVerticalStrut(5));
    encodingPane.add(jdevDefaultEncoding);
    masterPane.add(encodingLabel);
    // A strut as tall as the label fills the field slot beside it. The radio buttons go in a
    // separate panel below, indented 24 pixels and added to the outer box.
    masterPane.add(Box.createVerticalStrut(encodingLabel.getPreferredSize().height));

    JPanel encodingLeftAlignPane = new JPanel(new BorderLayout());
    encodingLeftAlignPane.add(Box.createHorizontalStrut(24), BorderLayout.WEST);
    encodingLeftAlignPane.add(encodingPane, BorderLayout.CENTER);
    pane.add(encodingLeftAlignPane);
    
    // add a spacer
    pane.add(Box.createVerticalStrut(5)); 
    // create the required elements check box.
    text = XMLSchemaBasedWizard.getResource("SCHEMAWIZ.GENERATE_REQUIRED");
    _reqElems = new JCheckBox(StringUtils.stripMnemonic(text), false);
    _reqElems.setMnemonic(StringUtils.getMnemonicKeyCode(text));
      JPanel reqLeftAlignPane = new JPanel(new BorderLayout());
    reqLeftAlignPane.add(_reqElems, BorderLayout.WEST); 
    pane.add(reqLeftAlignPane); 
    
    // add glue at the bottom.
    pane.add(new Box.Filler(new Dimension(0, 0),
                            new Dimension(0, 1000),
                            new Dimension(0, 1000)));

    return pane;
  }

  /**
   * Writes the grammar, root element, depth and required-elements choices into the model and
   * always accepts the page. If a combo is still empty, its selection is null, and null is passed
   * to the model.
   */
  protected boolean validatePage()
  {
    SchemaBasedModel model = (SchemaBasedModel)getModel();
    model.setGrammar((Grammar)_grammars.getSelectedItem());
    model.setDocumentRoot((ElementDef)_elementDef.getSelectedItem());
    model.setDepth(_depth.getIntValue());
    model.setRequiredElements(_reqElems.isSelected());
    return true;
  }
  
  
  @Override
  public void actionPerformed(ActionEvent e)
  {
    SchemaBasedModel model = (SchemaBasedModel) getModel();
    String ac = e.getActionCommand();
    // The UTF buttons send their label without the mnemonic marker, and the default button sends
    // the IDE encoding. Any other command leaves the model unchanged.
    if (UTF8ACTION.equals(ac))
      model.setEncoding(StringUtils.stripMnemonic(UTF8ENCODING));
    else
      if (UTF16ACTION.equals(ac))
        model.setEncoding(StringUtils.stripMnemonic(UTF16ENCODING));
      else
        if (DEFAULT_ENCODING_ACTION.equals(ac))
          model.setEncoding(IdeUtil.getIdeIanaEncoding());
  }

  // combobox handler.
  public void itemStateChanged(ItemEvent e)
  {
    // selecting one will deselect the rest
    // hence we only care about the ones that got selected,
    // so no need to also process the deselection events.
    if (e.getStateChange() == ItemEvent.SELECTED)
    {
      // The cast holds because the grammar combo is the only component that has this page as its
      // item listener.
      Grammar g = (Grammar) e.getItem();
      updateElementDefs( g);
    }
  }

  protected void updateElementDefs(final Grammar g)
  {
    // A fresh token marks this as the newest request. For example, if grammar A is picked and then
    // B before A's update runs, A's update finds B's token and quits.
    final Object token = new Object();
    _elementDefsToken = token;
    new Thread() 
    {
      @Override
      public void run()
      {
        // The element definitions are fetched on this worker thread; only the iterator is handed
        // to the event thread, which walks it there.
        final Iterator elemDefs = g.getElementDefs().iterator();
        //request the GUI updates on the event dispatch thread
        SwingUtilities.invokeLater(new Runnable()
        {
          @Override
          public void run()
          {
            // a newer request supersedes this one.
            if (token != _elementDefsToken)
              return;
            // remove the previous content.
            _elementDefModel.removeAllElements();
            while(elemDefs.hasNext())
            {
              ElementDef e = (ElementDef)elemDefs.next();
              // Abstract element declarations cannot appear in an instance document, so only
              // non-abstract ones are offered as roots.
              if (!e.isAbstract())
              {
                _elementDefModel.addElement(e);
              }
            }
          }
        });
      }
    }.start();
  }
  
  protected void updateGrammars()
  {
    // The model is null until getPageComponent has built the page.
    if (_grammarModel != null)
    {
      // Unlike element loading, these loads carry no token. Overlapping loads each clear and
      // refill the list, in the order their updates reach the event thread.
      new Thread(new PopulateGrammarsRunnable(_grammarModel)).start();
    }
  }
  
  
  /**
   * Renders grammars by their target namespace and element definitions
   * by their name.
   */
  public static class GrammarComponentCellRenderer extends DefaultListCellRenderer
  {
    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index,
        boolean isSelected, boolean cellHasFocus)
    {
      // Pad the string with trailing spaces.
      String realValue = null;
      if (value instanceof Grammar)
      {
        final Grammar g = (Grammar) value;
        // Two trailing spaces pad the displayed text.
        realValue = g.getTargetNamespace() + "  ";
      } 
      else if (value instanceof ElementDef)
      {
        final ElementDef e = (ElementDef) value;
        realValue = e.getName() + "  ";
      } 
      else if (value != null)
      {
        // Any other non-null value falls back to toString; null stays null and renders as an empty
        // cell.
        realValue = value.toString();
      }
      return super.getListCellRendererComponent(list, realValue, index, isSelected, cellHasFocus);
    }
  }

  public class PopulateGrammarsRunnable implements Runnable
  {
    /**
     * The combo model to refill, which may differ from the page's own grammar model.
     */
    private final DefaultComboBoxModel _model;
    public PopulateGrammarsRunnable(DefaultComboBoxModel model)
    {
      _model = model;
    }
    public void run()
    {
      // Runs on a worker thread: it asks the wizard model's provider for grammars here and changes
      // the combo model only on the event thread.
      SchemaBasedModel model =
        (SchemaBasedModel) getModel();
      GrammarProvider grammarProvider = model.getGrammars();
      final Collection grammars = grammarProvider.getGrammars();
      //request GUI updates on the event dispatch thread
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          // remove the previous contents.
          _model.removeAllElements();
          Grammar g = null;
          Iterator iter = grammars.iterator();
          while (iter.hasNext())
          {
            g = (Grammar) iter.next();

            //
            // filter out any grammars without a non-abstract element.
            Collection elemDefs = g.getElementDefs();
            // A grammar whose element definition collection is null is dropped, and so is one
            // whose definitions are all abstract.
            if (elemDefs != null)
            {
              boolean hasElemDef = false;
              for (Iterator i = elemDefs.iterator(); i.hasNext(); )
              {
                ElementDef elemDef = (ElementDef) i.next();
                if (!elemDef.isAbstract())
                {
                  hasElemDef = true;
                  break;
                }
              }
              if (hasElemDef)
                _model.addElement(g);
            }
          }
        }
      });
    }
  }
  
  private class CustomizerSchemaBasedModelListener
    extends SchemaBasedModelListener.SchemaBasedModelAdapter
  {
    @Override
    public void grammarsChanged()
    {
      // Refills the grammar combo each time the wizard model reports a new set of grammars.
      updateGrammars();
    }
  }
}
