package stuff.smt2.loose

import stuff.system.loose._
import stuff.ast.loose._

import java.io.{StringWriter, Writer}
import scala.collection.mutable.HashSet

trait StreamSystemSmt2AI
  extends StreamSystemT
  with PrintParseSmt2
  with IdentNode
  with FunCallNode with FunCallNodeSmt2
  with LetNode with LetNodeSmt2
  with LetNNode with LetNNodeSmt2
  with AndNNode with AndNNodeSmt2 {
  def printSystemSmt2AI(s: StreamSystem, out: Writer) {
    out.write("(set-logic AUFNIRA)\n")

    // declare inputs
    s.inputs foreach {
      x =>
        out.write("(declare-fun ")
        printIdentLikeSmt2(x.id, out)
        out.write(" () ")
        printTypeExprSmt2(x.t, out)
        out.write(")\n")
    }

    // declare memory cells and get the types for mem declarations
    val memTypes = new HashSet[TypeExpr]
    // .get throws if a memory stream has no declaration.
    s.memStreams.map(x => s.getDeclaration(x.id).get) foreach {
      x =>
        out.write("(declare-fun ")
        printIdentLikeSmt2(x.id, out)
        out.write(" () ")
        printTypeExprSmt2(x.t, out)
        out.write(")\n")

        memTypes add x.t
    }

    // SMT-LIB 2 has no overloading, so with more than one memory type each type gets its own memi
    // and memu, named after it: memi_Int, memi_Bool, memi__BitVec8.
    def memName(base: String, t: TypeExpr) =
      if (memTypes.size < 2) base
      else {
        val w = new StringWriter
        printTypeExprSmt2(t, w)
        base + "_" + w.toString.replaceAll("\\W", "")
      }

    // declare mem
    memTypes foreach {
      t =>
        out.write(s"(declare-fun ${memName("memi", t)} (")
        printTypeExprSmt2(t, out)
        out.write(" ")
        printTypeExprSmt2(t, out)
        out.write(" ")
        printTypeExprSmt2(t, out)
        out.write(") Bool)\n")

        out.write(s"(declare-fun ${memName("memu", t)} (")
        printTypeExprSmt2(t, out)
        out.write(" ")
        printTypeExprSmt2(t, out)
        out.write(") Bool)\n")
    }

    // Folded right with Let, so the first combinational stream becomes the outermost let and later
    // bindings can refer to earlier ones.
    val bindings = s.combStreams map (d => Binding(d.id, d.e))
    val memConjuncts = s.memStreams map {
      // Argument counts match the three-argument memi and two-argument memu declared above.
      case IStreamDef(id, eInit, eNext) => FunCall(List(id, eInit, eNext), Ident(memName("memi", s.getDeclaration(id).get.t)))
      case UStreamDef(id, eNext) => FunCall(List(id, eNext), Ident(memName("memu", s.getDeclaration(id).get.t)))
    }
    // reverse_::: puts these constraints in reverse order ahead of the mem conjuncts inside the
    // AndN.
    val constrConjuncts = s.constraints map (_.e)

    // combinational streams become nested lets around the conjunction of all constraints
    val transRel = bindings.foldRight(AndN(constrConjuncts reverse_::: memConjuncts): Expr)(Let(_, _))

    out.write("(assert ");
    printExprSmt2(transRel, out)
    out.write(")\n")
  }
}
