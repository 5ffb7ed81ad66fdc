/*
 * Prints Iff nodes as (iff a b) and parses that form back, stacking onto the inherited SMT-LIB2
 * printer.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.IffNode

trait IffNodeSmt2 extends IffNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2(e: OpLike, out: Writer) = e match {
    case Iff(a,b) => out.write("(iff ");printExprSmt2(a,out);out.write(" ");printExprSmt2(b,out);out.write(")")
    // Other nodes fall through to the next mixed-in trait.
    case e => super.printOpLikeSmt2(e,out)
  }

  def iffParserSmt2 : Parser[Iff] =
    "(" ~ "iff" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ {
      case a ~ b => Iff(a,b)
    }

}
