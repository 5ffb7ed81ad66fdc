package stuff.smt2.loose

import java.io.Writer
import stuff.ast.loose.IdentNode

/**
 * SMT2 printer and parser for IdentNode cases
 */
trait IdentNodeSmt2 extends IdentNode with PrintParseSmt2 {

  abstract override def printIdentLikeSmt2(e: IdentLike, out: Writer) : Unit = e match {
    case Ident(sym) =>
      // Bars are added only when pipedIdents is overridden, because the base trait sets it to
      // false.
      if(pipedIdents) out.write("|")
      out.write(sym.name)
      if(pipedIdents) out.write("|")
    case _ => super.printIdentLikeSmt2(e,out)
  }

  /* An identifier is a string, or "||" enclosed string */
  def identParserSmt2 : Parser[Ident] =
    // Either a bar-quoted name is read, with the bars stripped and any non-bar characters allowed,
    // or a bare name starting with a letter, _ or $. A printed fresh_3 reads back as a plain
    // Ident.
    identifier           ^^ (s => Ident(s))
}
