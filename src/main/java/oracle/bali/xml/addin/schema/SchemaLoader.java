/*
 * Checks a schema URL and asks the user what to do when the check fails. validateSchema must run
 * on the event thread. It stores the caller's dialog strings in static fields that the two dialog
 * helpers read. It then picks one of three codes (edit, ignore, cancel) from the existence check,
 * the parse result, any exception and the error log. Finally it runs the caller's edit callback
 * after a repaint, or runs its success callback at once.
 */
package oracle.bali.xml.addin.schema;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.ewt.help.HelpUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.addin.SchemaRegistryAddin;
import oracle.bali.xml.grammar.schema.OracleSchemaFactory;
import oracle.bali.xml.grammar.schema.error.XmlErrorLog;
import oracle.ide.Ide;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;

/**
 * Class that validates a given schema
 */
public final class SchemaLoader
{
    /**
     * skipNamespaceError lets a schema with no target namespace pass with no prompt.
     * ioErrorRunnable runs when the URL does not exist or reading it throws IOException, and the
     * result is cancel.
     */
    public static final void validateSchema(  
        Component invoker,
        URL url,
        Runnable successRunnable,
        Runnable editRunnable,
        Runnable ioErrorRunnable,
        String MSG_IGNORE,
        String MSG_EDIT_FILE, 
        String MSG_ERROR_TITLE,
        boolean skipNamespaceError)
    {
        assert SwingUtilities.isEventDispatchThread();
        
        // These static fields are read by _showError and _showNamspaceError, so they must be set
        // before any dialog opens. Every call overwrites them.
        _MSG_IGNORE = MSG_IGNORE;
        _MSG_EDIT_FILE = MSG_EDIT_FILE; 
        _MSG_ERROR_TITLE = MSG_ERROR_TITLE;

        Ide.getWaitCursor().show();

        try
        {
            // _IGNORE stands for "no problem yet". Each dialog below opens only while the code is
            // still _IGNORE, so an earlier outcome is not overwritten.
            int errorType=_IGNORE;    
            XmlErrorLog error=new XmlErrorLog();      

            // Read the schemas           
            try
            { 
                
                if (URLFileSystem.exists(url))
                {
                    String ns =
                        OracleSchemaFactory.validateSchemas(url,error);
                    if(!skipNamespaceError &&
                        (ns == null || "".equals(ns))      )
                    {
                        // An empty or null namespace gives edit if the user presses OK, else
                        // cancel.
                        errorType = _showNamspaceError(invoker);
                    }
                }
                else 
                {
                    ioErrorRunnable.run();
                    errorType = _CANCEL;
                }
            }
            catch (IOException ioe)
            {
                ioErrorRunnable.run();
                errorType = _CANCEL;
            }
            catch (Exception x)
            {  
                if (errorType == _IGNORE)
                {
                    // Any other failure in parsing is shown to the user, and the user's choice
                    // becomes the result.
                    errorType = _showError(invoker, x.toString());
                }
            }
            finally
            {
                // Warnings alone also bring up the dialog. After an exception where the user chose
                // Ignore, the code is still _IGNORE, so the log's problems are shown as well.
                if (error.hasWarnings() || error.hasErrors() || error.hasFatalErrors())
                {
                    if (errorType == _IGNORE)
                    {
                        errorType = _showError(invoker, error.toString()); 
                    }
                }

                if (errorType == _EDIT && editRunnable != null) 
                {
                    // Edit runs after the next repaint so the dialogs have closed first. Success
                    // runs at once. Cancel runs neither.
                    IdeUtil.invokeAfterRepaint(editRunnable);
                }
                else if (errorType == _IGNORE && successRunnable != null)
                {
                    successRunnable.run();
                }
            }
        }
        finally
        {
            // The outer finally hides the wait cursor even when a callback throws.
            Ide.getWaitCursor().hide();        
        }
    }

    /**
     * Same as the full form, with the namespace check turned on.
     */
    public static final void validateSchema(
        Component invoker,
        URL url,
        Runnable successRunnable,
        Runnable editRunnable,
        Runnable ioErrorRunnable,
        String MSG_IGNORE,
        String MSG_EDIT_FILE, 
        String MSG_ERROR_TITLE)
    {
        SchemaLoader.validateSchema(invoker, url, successRunnable, editRunnable, 
              ioErrorRunnable, MSG_IGNORE, MSG_EDIT_FILE, MSG_ERROR_TITLE, false);
    }


    private static int _showNamspaceError(Component invoker)
    {
        // The bundle message is formatted with the product's short name as argument {0}.
        String message= java.text.MessageFormat.format(
            SchemaRegistryAddin.getTranslatedString(_KEY_NO_NAMESPACE),
            oracle.ide.ProductInformation.getProductInformation().getShortName());
        String title= _MSG_ERROR_TITLE;
        
        int result=JOptionPane.showConfirmDialog(invoker,message,title,
                                                 JOptionPane.OK_CANCEL_OPTION,
                                                  JOptionPane.ERROR_MESSAGE);
        // OK gives _EDIT. Cancel or closing the dialog gives _CANCEL.
        return result==JOptionPane.OK_OPTION?_EDIT:_CANCEL;
    }
    
    /**
     * Shows the error text and lets the user choose Ignore or Edit File. Edit File is selected and
     * focused by default. OK returns the chosen code, and cancel or a failed dialog returns
     * _CANCEL.
     */
    private static int _showError(
                            Component invoker, 
                            String error)
    {
        String message=
            SchemaRegistryAddin.getTranslatedString(_KEY_ERROR);
        String title= _MSG_ERROR_TITLE;
        
        JPanel panel=new JPanel(new BorderLayout(3, 3));
        
        JLabel label=
            new JLabel(StringUtils.stripMnemonic(message));
        label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(message));
        final JTextArea area=new JTextArea(error, 5, 50);        
        area.setEditable(false);
        // The read-only area takes the "control" colour so it does not look like an input field.
        area.setBackground(UIManager.getColor("control")); 
        // select all the text in the text area when it gets focus
        area.addFocusListener(new FocusAdapter()
            {
                @Override
                public void focusGained(FocusEvent e)
                {
                    // Selecting all text on focus lets the user copy the whole message at once.
                    area.selectAll();
                }
            });
        
        label.setLabelFor(area);        
        panel.add("North",label);        
        panel.add("Center",new JScrollPane(area));                
        
        ButtonGroup group=new ButtonGroup();
        String ignoreMessage = _MSG_IGNORE;
        JRadioButton ignore = 
            new JRadioButton(StringUtils.stripMnemonic(ignoreMessage), false);      
        ignore.setMnemonic(StringUtils.getMnemonicKeyCode(ignoreMessage));
        String editMessage = _MSG_EDIT_FILE;
        JRadioButton edit=
            new JRadioButton(StringUtils.stripMnemonic(editMessage), true);
        edit.setMnemonic(StringUtils.getMnemonicKeyCode(editMessage));   
        group.add(ignore);
        group.add(edit);
        JPanel radioButtonPanel=new JPanel(new GridLayout(0,1, 3, 3));
        radioButtonPanel.add(ignore);
        radioButtonPanel.add(edit);            
        panel.add("South",radioButtonPanel);        
        
        JEWTDialog d=JEWTDialog.createDialog(invoker,
                                               title,
                                               7);
                                               
        if(d==null)
        {
            return _CANCEL;
        }
        
        d.setInitialFocus(edit);
        d.setContent(panel);        
        
        // Set the help id for this error dialog
        HelpUtils.setHelpID(panel,"f1_prefschemaerror_html");
        
        boolean ok=d.runDialog();
        int retVal = _CANCEL;
        if (ok)
        {
            // Ignore maps to _IGNORE, which then lets validateSchema run the success callback.
            retVal = ignore.isSelected()?_IGNORE:_EDIT;
        }
        
        d.dispose();        
        
        return retVal;
    }    
          
    /**
     Private data.
     */
    private static final int _EDIT=0;
    private static final int _IGNORE=1;
    private static final int _CANCEL = 2;

    //for Ignore Radio button
    private static String _MSG_IGNORE;    
    
    // for Edit File Radio button
    private static String _MSG_EDIT_FILE;
    
    //Title for the error dialog box
    private static String _MSG_ERROR_TITLE;
        
    // Bundle key names for dialog box
    private static String _KEY_ERROR = "SCHEMAADDIN.ERROR_LOADING_MSG";
    private static String _KEY_NO_NAMESPACE = "SCHEMAADDIN.ERROR_NO_NAMESPACE";
}
