/*
 * Prints and parses Previous nodes as SMT-LIB2 quoted symbols: kid x becomes |x@prev|, and the
 * parser reads that form back.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.LooseCore.IdentLike
import stuff.ast.loose.PreviousNode

trait PreviousNodeSmt2 extends PreviousNode  with PrintParseSmt2 {
  def printPreviousSmt2(id: Previous, out: Writer): Unit = {
    out.write("|")
    printIdentLikeSmt2(id.kid1, out)
    out.write("@prev|")
  }
  abstract override def printIdentLikeSmt2(e: IdentLike, out: Writer): Unit = e match {
    case p: Previous => printPreviousSmt2(p, out)
    case _ => super.printIdentLikeSmt2(e, out)
  }

  /**
   * The ~> and <~ combinators drop the bar and the suffix, so only the kid reaches the Previous
   * constructor.
   */
  def previousParserSmt2: Parser[Previous] = "|" ~> identLikeParserSmt2 <~ "@prev|" ^^ {
    case kid1 => Previous(kid1)
  }
}
