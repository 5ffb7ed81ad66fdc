/*
 * Prints and parses PopCountLt nodes in SMT-LIB 2 form as a stackable trait, written as "((_
 * popcountlt n) arg ...)". Printing falls through to the next mixed-in trait for other operators.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.PopCountLtNode

trait PopCountLtNodeSmt2 extends PopCountLtNode with PrintParseSmt2 {
  /**
   * The abstract override needs this trait mixed in after one that already implements
   * printOpLikeSmt2.
   */
  abstract override def printOpLikeSmt2(e : OpLike, out : Writer) = {
    e match {
      case PopCountLt(args, n) => {
      
        out.write("( (_ popcountlt")
        out.write(" " + n)
        out.write(")")
        for(k <- args) {
          out.write(" ")
          printExprSmt2(k, out)
        }
        out.write(")")
      }
      
      case _ => super.printOpLikeSmt2(e, out)
    }
  }
  
  def popCountLtParserSmt2 : Parser[PopCountLt] =
    (
      "(" ~ "(" ~ "_" ~ "popcountlt" ~> integer ~ ")" ~ rep(exprParserSmt2) <~ ")" ^^
        { case n ~ _ ~ args => PopCountLt(args, n.intValue)  }
    )
    
}
