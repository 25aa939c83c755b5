package net.mcreator.anotherflashlightmodport.block;

// the shake light's light block
public class LightBlock2Block extends LightBlockBlock {
}
