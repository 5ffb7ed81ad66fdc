/*
 * Prints PopCountEq nodes in SMT-LIB2 as an indexed operator applied to the operands, passing
 * other ops to the next trait, and parses that same form back.
 */
package stuff.smt2.loose

import stuff.ast.loose.PopCountEqNode
import java.io.Writer

trait PopCountEqNodeSmt2 extends PopCountEqNode with PrintParseSmt2{

  abstract override def printOpLikeSmt2(e : OpLike, out: Writer): Unit = e match{
    case PopCountEq(exprs, n) => {
      // For n = 2 and operands a, b this writes "( (_ popcounteq 2) a b)".
      out.write("( (_ popcounteq")
      out.write(" " + n)
      out.write(")")
      for(k <- exprs){
        out.write(" ")
        printExprSmt2(k, out)
      }
      out.write(")")
    }
    case _ => super.printOpLikeSmt2(e, out)
  }

  def popCountEqParserSmt2 : Parser[PopCountEq] = "(" ~ "(" ~ "_" ~ "popcounteq" ~> integer ~ ")" ~ rep(exprParserSmt2) <~ ")" ^^{
    // The middle match is the closing ")" of the index, which is discarded.
    case n ~ _ ~ exprs => PopCountEq(exprs, n.intValue)
  }
}
