/*
 * Creates numbered notes files for the New Notes File action. handleEvent picks the first free
 * name among notes1.note, notes2.note and so on, in the folder of the project file. The base
 * builder then finds or creates that node, using the doctype from getDocType and the content from
 * getInitialContentTask. Finally the new node opens in its default editor.
 */
package oracle.bali.xml.example;

import java.io.File;

import oracle.bali.xml.addin.builder.BeanTaskNodeBuilder;
import oracle.bali.xml.addin.builder.DocTypeInfo;
import oracle.bali.xml.beanmodel.BeanTask;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds new notes files; the controller of the New Notes File action, which creates
 * notesN.note in the project's folder and adds it to the project.
 */
public class NoteBuilder extends BeanTaskNodeBuilder<NoteNode> implements Controller
{
  public NoteBuilder()
  {
    super(NoteNode.class);
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    Project project = context.getProject();
    // The folder that holds the project file; a project at /w/app.jpr gives /w.
    File dir = new File(project.getURL().getPath()).getParentFile();
    int n = 1;
    // Only files already on disk count as taken; with notes1.note and notes2.note present, n ends
    // at 3.
    while (new File(dir, "notes" + n + ".note").exists())
      n++;
    try
    {
      NoteNode node = findOrCreateIn(context.getWorkspace(), project,
                                     URLFactory.newFileURL(new File(dir, "notes" + n + ".note")),
                                     true);
      // A new context that holds only the workspace, the project and the new node, so the editor
      // opens on the created file rather than on the action's selection.
      Context created = new Context(context.getWorkspace(), project);
      created.setNode(node);
      EditorManager.getEditorManager().openDefaultEditorInFrame(created);
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
    return true;
  }

  public boolean update(IdeAction action, Context context)
  {
    // Enabled only when a project is selected, since the file goes into that project's folder.
    action.setEnabled(context.getProject() != null);
    return true;
  }

  protected DocTypeInfo getDocType()
  {
    return new DocTypeInfo("notes", null, "notes.dtd");
  }

  protected BeanTask getInitialContentTask()
  {
    // The initial content is a notes root with one title element whose text is New notes, both in
    // no namespace.
    return new BeanTask()
    {
      protected void performTask(XmlModel model, Enum token)
      {
        Document doc = model.getDocument();
        Element root = doc.createElementNS(null, "notes");
        Element title = doc.createElementNS(null, "title");
        title.setTextContent("New notes");
        root.appendChild(title);
        // The root is attached to the document only after its title child is in place.
        doc.appendChild(root);
      }
    };
  }
}
