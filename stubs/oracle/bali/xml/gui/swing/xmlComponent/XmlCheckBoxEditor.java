// XML editing framework replacement: a small working replacement of the framework the plug-in builds on.
package oracle.bali.xml.gui.swing.xmlComponent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * Edits a boolean XML value ("true" / "false") with a check box.
 */
public class XmlCheckBoxEditor extends XmlTextComponentEditor
{
  public XmlCheckBoxEditor()
  {
  }

  protected JComponent createXmlComponent()
  {
    _box = new JCheckBox();
    _box.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        commit();
      }
    });
    return _box;
  }

  protected String getComponentText()
  {
    return String.valueOf(_box.isSelected());
  }

  protected void setComponentText(String text)
  {
    _box.setSelected("true".equals(text));
  }

  private JCheckBox _box;
}
