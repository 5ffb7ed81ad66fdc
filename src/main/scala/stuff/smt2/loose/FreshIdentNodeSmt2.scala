/*
 * Prints a FreshIdent as fresh_ followed by its value, in bars when pipedIdents is set, and hands
 * other identifiers to the next mixed-in printer.
 */
package stuff.smt2.loose

import java.io.Writer
import stuff.ast.loose.FreshIdentNode

/**
 * SMT2 printer and parser for FreshIdentNode nodes
 */
trait FreshIdentNodeSmt2 extends FreshIdentNode with PrintParseSmt2 {

  abstract override def printIdentLikeSmt2(e: IdentLike, out: Writer) : Unit = e match {
    case FreshIdent(v) =>
      if(pipedIdents) out.write("|")
      out.write("fresh_")
      out.write(v.toString)
      if(pipedIdents) out.write("|")
    // If no mixed-in trait handles the identifier, the PrintParseSmt2 base version throws.
    case _ => super.printIdentLikeSmt2(e,out)
  }
}
