package stuff.system.loose

import stuff.ast.loose.LooseCore

/** The elements that comb and stream systems share, and the lists of them that a system holds. */
trait SystemT extends LooseCore {
  trait stuffElement

  /** An In or a Loc: declares an identifier and its type. */
  trait Decl extends stuffElement {
    def id: IdentLike
    def t: TypeExpr
  }

  case class In(id: IdentLike, t: TypeExpr) extends Decl
  case class Loc(id: IdentLike, t: TypeExpr) extends Decl
  case class Out(e: Expr) extends stuffElement
  case class Constraint(e: Expr) extends stuffElement
  case class ProofObjective(e: Expr) extends stuffElement
  case class SatObjective(e: Expr) extends stuffElement

  /** A system, with its elements grouped by kind, each kind in the order it was added. */
  class stuffSystem(elements: List[stuffElement]) {
    val inputs = elements collect { case x: In => x }
    val locals = elements collect { case x: Loc => x }
    val constraints = elements collect { case x: Constraint => x }
    val outputs = elements collect { case x: Out => x }
    val satObjectives = elements collect { case x: SatObjective => x }
    val proofObjectives = elements collect { case x: ProofObjective => x }
  }
}

trait CombSystemT extends SystemT {
  case class Def(id: IdentLike, e: Expr) extends stuffElement

  class CombSystem(elements: List[stuffElement]) extends stuffSystem(elements) {
    val combs = elements collect { case x: Def => x }
  }

  type stuffSystemBuilder = CombSystemBuilder

  class CombSystemBuilder {
    private var elements = List[stuffElement]()
    def add(list: List[stuffElement]): CombSystemBuilder = { elements = elements ++ list; this }
    def build: CombSystem = new CombSystem(elements)
  }
}

trait StreamSystemT extends SystemT {
  /** A memory stream: a UStreamDef or an IStreamDef. */
  trait MemStreamDef extends stuffElement { def id: IdentLike }

  case class CStreamDef(id: IdentLike, e: Expr) extends stuffElement
  case class UStreamDef(id: IdentLike, eNext: Expr) extends MemStreamDef
  case class IStreamDef(id: IdentLike, eInit: Expr, eNext: Expr) extends MemStreamDef

  class StreamSystem(elements: List[stuffElement]) extends stuffSystem(elements) {
    val combStreams = elements collect { case x: CStreamDef => x }
    val memStreams = elements collect { case x: MemStreamDef => x }

    /** The In or Loc that declares id. */
    def getDeclaration(id: IdentLike): Option[Decl] = (inputs ++ locals) find (_.id == id)
  }

  type stuffSystemBuilder = StreamSystemBuilder

  class StreamSystemBuilder {
    private var elements = List[stuffElement]()
    def add(list: List[stuffElement]): StreamSystemBuilder = { elements = elements ++ list; this }
    def build: StreamSystem = new StreamSystem(elements)
  }
}
