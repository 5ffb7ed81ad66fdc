package stuff.utils

/** A rational number n/d, kept in lowest terms with the sign on the numerator. */
case class Rat(n: BigInt, d: BigInt)

object Rat {
  def apply(n: BigInt, d: BigInt): Rat = {
    val g = if (d < 0) -(n gcd d) else n gcd d
    new Rat(n / g, d / g)
  }

  def apply(v: BigDecimal): Rat = Rat(BigInt(v.bigDecimal.unscaledValue), BigInt(10).pow(v.scale))
}
