package oracle.bali.xml.example;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.dependency.ExternalIdReference;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.gui.jdev.dependency.MultiKeyXmlIndexDeclaration;
import oracle.bali.xml.gui.jdev.dependency.XmlIndexDeclaration;
import oracle.bali.xml.indexing.IndexingFactory;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.bali.xml.model.dependency.ReferenceFactory;
import oracle.bali.xml.model.dependency.XmlDeclaration;
import oracle.ide.index.Index;
import oracle.ide.index.IndexManager;
import oracle.ide.index.QueryCriteria;
import oracle.ide.index.QueryResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Notes that name other notes of the project: a note's id declares it, ref names the note it
 * follows up, see a note to read too. The factory of the three attributes (the manifest registers
 * it) makes their declarations and references, and the index entries of their values.
 */
public class NoteRefs extends ReferenceFactory implements IndexingFactory
{
  public Collection<Reference> getReferences(XmlContext context, Node node, String value)
  {
    if (!_isNotes(context) || "id".equals(node.getNodeName()))
      return Collections.emptyList();
    return Collections.<Reference>singletonList(new NoteRef(context, node, value.length()));
  }

  public Collection<Declaration> getDeclarations(XmlContext context, Node node, String value)
  {
    if (!_isNotes(context) || !"id".equals(node.getNodeName()))
      return Collections.emptyList();
    return Collections.<Declaration>singletonList(new Note(context, node));
  }

  public List<IndexEntry> getIndexEntries(QualifiedName elementQN, QualifiedName attrQN,
                                          String value)
  {
    return Collections.singletonList(new IndexEntry(_KEY + attrQN.getName(), value, 0,
                                                    value.length()));
  }

  private static boolean _isNotes(XmlContext context)
  {
    return context.getURL().getPath().endsWith(".note");
  }

  /** A ref or see: the note with that id, in any notes file of the project. */
  static class NoteRef extends ExternalIdReference
  {
    NoteRef(XmlContext context, Node node, int length)
    {
      super(context, node, 0, length);
    }

    public String getDeclarationId()
    {
      return getValue(new JDevDependencyContext());
    }

    protected String getValueFromId(DependencyContext context, String id)
    {
      return id;
    }

    public boolean isReferenceFor(DependencyContext context, Declaration declaration)
    {
      return declaration instanceof XmlDeclaration &&
        getDeclarationId().equals(((XmlDeclaration)declaration).getNode(context).getNodeValue());
    }

    /**
     * The note whose id the index holds with this value; the index holds the ids of every XML
     * file, and only notes files declare notes.
     */
    public Declaration findDeclaration(DependencyContext context)
    {
      Index index = IndexManager.getIndexManager().getIndex(getProject());
      QueryCriteria criteria = new QueryCriteria();
      criteria.put(_KEY + "id", getDeclarationId());
      try
      {
        for (QueryResult result : index.queryEx(criteria).get())
        {
          XmlContext notes = context.getXmlContext(result.getURL());
          Node note = notes.getModel().getDomModel().getNodeAtOffset(result.getOffset());
          Node id = (note instanceof Element) ? ((Element)note).getAttributeNode("id") : null;
          if (id != null && _isNotes(notes) && getDeclarationId().equals(id.getNodeValue()))
            return "ref".equals(getNode(context).getNodeName()) ?
              new FollowedNote(notes, id) : new Note(notes, id);
        }
      }
      catch (Exception e)
      {
        // no declaration
      }
      finally
      {
        index.release();
      }
      return null;
    }
  }

  /** A note's id, as every note that names it finds it: through both keys. */
  static class Note extends MultiKeyXmlIndexDeclaration
  {
    Note(XmlContext context, Node id)
    {
      super(context, id, 0, id.getNodeValue().length());
    }

    public Set<String> getReferenceKeys()
    {
      return new TreeSet<String>(Arrays.asList(_KEY + "ref", _KEY + "see"));
    }

    public String getReferenceValue(String key, DependencyContext context)
    {
      return getNode(context).getNodeValue();
    }
  }

  /** A note's id, as the notes that follow it up find it: through the ref key. */
  static class FollowedNote extends XmlIndexDeclaration
  {
    FollowedNote(XmlContext context, Node id)
    {
      super(context, id, 0, id.getNodeValue().length());
    }

    public String getReferenceKey()
    {
      return _KEY + "ref";
    }

    public String getReferenceValue(DependencyContext context)
    {
      return getNode(context).getNodeValue();
    }
  }

  private static final String _KEY = "example.note.";
}
