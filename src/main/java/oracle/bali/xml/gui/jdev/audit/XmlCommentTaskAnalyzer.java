/*
 * Passes each XML comment's text, when the audit exits that comment, to the inherited task-report
 * generation.
 */
package oracle.bali.xml.gui.jdev.audit;

import oracle.jdeveloper.audit.analyzer.AuditContext;
import oracle.jdeveloper.todo.TaskAnalyzer;

import org.w3c.dom.Comment;

public class XmlCommentTaskAnalyzer extends TaskAnalyzer {

   public void exit(AuditContext context, Comment obj) {

      generateTaskReports(context, obj.getData());
   }
}
