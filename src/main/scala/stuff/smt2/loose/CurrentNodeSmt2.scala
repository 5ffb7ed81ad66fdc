/*
 * Prints and parses Current nodes as SMT-LIB2 quoted symbols: kid x becomes |x@curr|, and the
 * parser reads that form back.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.CurrentNode
import stuff.ast.loose.LooseCore.IdentLike

trait CurrentNodeSmt2 extends CurrentNode with PrintParseSmt2 {
  def printCurrentSmt2(id: Current, out: Writer): Unit = {
    out.write("|")
    printIdentLikeSmt2(id.kid1, out)
    out.write("@curr|")
  }
  /**
   * Handles Current here; any other IdentLike falls through to the next trait mixed in.
   */
  abstract override def printIdentLikeSmt2(e: IdentLike, out: Writer): Unit = e match {
    case c: Current => printCurrentSmt2(c, out)
    case _ => super.printIdentLikeSmt2(e, out)
  }

  def currentParserSmt2: Parser[Current] = "|" ~>  identLikeParserSmt2 <~"@curr|" ^^ {
    case kid1  => Current(kid1)
  }
}
