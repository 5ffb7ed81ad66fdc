package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.LooseCore.IdentLike
import stuff.ast.loose.UnrolledIdentNode

trait UnrolledIdentNodeSmt2 extends UnrolledIdentNode with PrintParseSmt2 {
  def printUnrolledIdentSmt2(id: UnrolledIdent, out: Writer): Unit = {
    out.write("|")
    printIdentLikeSmt2(id.kid1, out)
    out.write("@")
    out.write(id.param.toString)
    out.write("|")
  }
  abstract override def printIdentLikeSmt2(e: IdentLike, out: Writer): Unit = e match {
    case uid: UnrolledIdent => printUnrolledIdentSmt2(uid, out)
    case _ => super.printIdentLikeSmt2(e, out)
  }

  /**
   * Reads back what printUnrolledIdentSmt2 writes: kid x with param 3 becomes |x@3|. The parsed
   * integer is narrowed with intValue.
   */
  def unrolledIdentParserSmt2: Parser[UnrolledIdent] = "|" ~> identLikeParserSmt2 ~ "@" ~  integer <~"|" ^^ {
    case kid1 ~ _ ~ param => UnrolledIdent(kid1, param.intValue)
  }
}
